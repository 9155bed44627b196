/* Stand-in for gczb's back end: salespeople, reports and labour companies (issue 12). */
package server;

class AgentCalls {

    static void register(final StubServer s) {
    }
}
