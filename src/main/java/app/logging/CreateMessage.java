package app.logging;

/** The creation arguments of a video view: the id of the player it shows. */
public final class CreateMessage {
    private final Long playerId;

    public CreateMessage(Long playerId) {
        this.playerId = playerId;
    }

    public Long getPlayerId() {
        return playerId;
    }
}
