// Part of the backend stand-in (see Backend.java): first-order discount, red packets, full reduction, gifts, recharge tiers, member levels.
package backend;

class Marketing {

    static void register(Backend b) {
    }
}
