// Part of the backend stand-in: an endpoint's "no", sent as Header.Result/Msg (Stack A) or as
// errStatus/errCode/msg (Stack B).
package server;

public class Refusal extends Exception {
    public final int code;

    public Refusal(int code, String message) {
        super(message);
        this.code = code;
    }
}
