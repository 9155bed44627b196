/* Stand-in for gczb's back end: the classroom and lessons (issue 6). */
package server;

class ClassCalls {

    static void register(final StubServer s) {
    }
}
