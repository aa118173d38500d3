// Part of the backend stand-in (see Backend.java): the store's WeChat mini program, pay parameters, sub-merchant application, share card.
package backend;

class MiniProgram {

    static void register(Backend b) {
    }
}
