// Part of the backend stand-in (see Backend.java): dishes, categories, specs, attributes, set meals, stock and losses.
package backend;

class Dishes {

    static void register(Backend b) {
    }
}
