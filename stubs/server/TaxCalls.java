/* Stand-in for gczb's back end: the tax and insurance calculators (issue 5). */
package server;

class TaxCalls {

    static void register(final StubServer s) {
    }
}
