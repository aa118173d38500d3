// Part of the backend stand-in (see Backend.java): cloud printers and print jobs, delivery staff, cloud speakers.
package backend;

class Printers {

    static void register(Backend b) {
    }
}
