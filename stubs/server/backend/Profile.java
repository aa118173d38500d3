// Part of the backend stand-in (see Backend.java): store profile, regions, help, about, feedback, third-party accounts, customer reviews.
package backend;

class Profile {

    static void register(Backend b) {
    }
}
