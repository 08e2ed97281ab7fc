// Stand-in for the image server's posters: /posters/ answered as Pictures answers /img/.
package localserver.endpoints;

public class Posters extends Pictures {

    @Override
    public String path() {
        return "/posters/";
    }
}
