/* Stand-in for gczb's back end: the demand hall (issue 8). */
package server;

class HallCalls {

    static void register(final StubServer s) {
    }
}
