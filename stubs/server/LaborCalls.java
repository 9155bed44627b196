/* Stand-in for gczb's back end: the labour user (issue 13). */
package server;

class LaborCalls {

    static void register(final StubServer s) {
    }
}
