// Part of the backend stand-in (see Backend.java): balance, bank card, withdrawals, agent centre, revenue, collection code.
package backend;

class Money {

    static void register(Backend b) {
    }
}
