// Part of the backend stand-in (see Backend.java): dine-in, takeaway and shop orders, refunds, logistics, promotion records.
package backend;

class Orders {

    static void register(Backend b) {
    }
}
