// Stand-in for the sending side of the project's message channel (SendChannel's role): send(message) queues one message.
package unnamed;

public interface ChannelBase {
    void send(Object message);
}
