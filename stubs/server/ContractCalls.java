/* Stand-in for gczb's back end: welfare accounts, contracts and signing (issue 11). */
package server;

class ContractCalls {

    static void register(final StubServer s) {
    }
}
