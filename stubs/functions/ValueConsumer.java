// Stand-in for androidx's Consumer under a readable name.
package functions;

public interface ValueConsumer {

    void accept(Object value);
}
