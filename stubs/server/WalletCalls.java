/* Stand-in for gczb's back end: wallets, withdrawals, pay password and bank cards (issue 10). */
package server;

class WalletCalls {

    static void register(final StubServer s) {
    }
}
