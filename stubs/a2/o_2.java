// Stand-in for the receiver of one operation's outcome: a success sink and a failure callback.
package a2;

import java.util.function.Consumer;

import s9.h_2;

public class o_2 {
    public final h_2 Z;
    public final Consumer<Exception> failure;

    public o_2(h_2 sink, Consumer<Exception> failure) {
        this.Z = sink;
        this.failure = failure;
    }

    public void a(Exception e) {
        failure.accept(e);
    }
}
