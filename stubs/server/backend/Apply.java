// Part of the backend stand-in (see Backend.java): the merchant's application and its review.
package backend;

class Apply {

    static void register(Backend b) {
    }
}
