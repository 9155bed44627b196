/* Stand-in for gczb's back end: sign-in, registration, profile and account (issue 3). */
package server;

class UserCalls {

    static void register(final StubServer s) {
    }
}
