/*
 * Holds one Integer code, set at construction, with no accessor.
 */
package app.login;

public final class StatusCode {

    private Integer code;

    public StatusCode(Integer code){
        this.code = code;
    }
}
