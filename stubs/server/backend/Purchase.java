// Part of the backend stand-in (see Backend.java): platform goods, cart, delivery addresses, purchase orders and delivery.
package backend;

class Purchase {

    static void register(Backend b) {
    }
}
