// Part of the backend stand-in (see Backend.java): regions, tables and QR codes, mini program logo and colour, reservations.
package backend;

class Tables {

    static void register(Backend b) {
    }
}
