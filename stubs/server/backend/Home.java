// Part of the backend stand-in (see Backend.java): home tab, tutorials, banners, course search, app version.
package backend;

class Home {

    static void register(Backend b) {
    }
}
