package T;

/** Stand-in for an outside interface that ConstraintBaseView implements; none of its members is called. */
public interface q_2 {
}
