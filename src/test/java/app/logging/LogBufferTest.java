/*
 * Tests LogBuffer's delivery rules. Before a sink is set, log entries and events queue up. setSink
 * flushes them in order through ErrorSink, and later items go straight to the sink. While paused,
 * items are dropped rather than queued.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import io.flutter.plugin.common.EventChannel;

import org.junit.Test;

public class LogBufferTest {
    /**
     * Records each call on the sink as one line of text, in order.
     */
    final List<String> received = new ArrayList<>();
    /**
     * ErrorSink delivers log entries as error(tag, message, details) and events as success(event).
     */
    final ErrorSink sink = new ErrorSink(new EventChannel.EventSink() {
        public void success(Object event) { received.add("success " + event); }
        public void error(String code, String message, Object details) { received.add("error " + code + " " + message + " " + details); }
    });
    /**
     * The fixed toString makes a delivered event read "success event".
     */
    final LogEvent event = new LogEvent() {
        @Override
        public String toString() {
            return "event";
        }
    };

    @Test
    public void itemsQueueUntilASinkIsSetAndThenGoStraightThrough() {
        LogBuffer buffer = new LogBuffer();
        buffer.log("tag", "first", 1);
        buffer.postEvent(event);
        assertTrue(received.isEmpty());

        buffer.setSink(sink);
        // The queued items arrive in the order they were logged: log first, event second.
        assertEquals(List.of("error tag first 1", "success event"), received);
        // Flushing empties the queue, so nothing would be sent twice.
        assertTrue(buffer.events.isEmpty());
        buffer.log("tag", "second", null);
        // Index 2 is the first entry after the two flushed items, delivered without being queued.
        assertEquals("error tag second null", received.get(2));
    }

    @Test
    public void itemsAreDroppedWhilePaused() {
        LogBuffer buffer = new LogBuffer();
        // The test sets the field directly, not through a method.
        buffer.paused = true;
        buffer.log("tag", "lost", null);
        buffer.postEvent(event);
        buffer.paused = false;
        buffer.setSink(sink);
        // Nothing arrives after unpausing and setting the sink, so the items given while paused
        // were dropped, not kept.
        assertTrue(received.isEmpty());
    }
}
