/* Stand-in for gczb's back end: enterprise and personal orders (issue 9). */
package server;

class OrderCalls {

    static void register(final StubServer s) {
    }
}
