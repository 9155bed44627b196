/* Stand-in for gczb's back end: the free worker's home and orders (issue 7). */
package server;

class FreeCalls {

    static void register(final StubServer s) {
    }
}
