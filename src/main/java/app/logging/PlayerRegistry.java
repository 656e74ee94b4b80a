package app.logging;

import app.video.VideoPlayerViewFactory;

import java.util.HashMap;
import java.util.Map;

/** Keeps the players by id, so that a view can be made for the player a message names. */
public final class PlayerRegistry implements VideoPlayerViewFactory.PlayerProvider {
    private final Map<Long, VideoPlayerWrapper> players = new HashMap<>();
    private long nextId = 1;

    /** Returns the new player's id. */
    public long register(VideoPlayerWrapper player) {
        long id = nextId++;
        players.put(id, player);
        return id;
    }

    @Override
    public VideoPlayerWrapper getPlayer(Long id) {
        return players.get(id);
    }
}
