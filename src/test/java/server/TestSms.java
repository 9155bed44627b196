package server;

/**
 * For tests: what the SMS gateway delivered to a phone. The stand-in records codes where sendCode
 * puts them; a test of a screen that checks a code can deliver one here without that call.
 */
public final class TestSms {

    private TestSms() {
    }

    /**
     * Stores code as the one sent to mobile, as sendCode would.
     */
    public static void deliver(StubServer server, String mobile, String code) {
        server.smsCodes.put(mobile, code);
    }
}
