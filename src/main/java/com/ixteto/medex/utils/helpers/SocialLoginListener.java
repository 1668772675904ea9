/*
 * Callbacks a social sign-in flow uses to report login, logout or failure.
 */
package com.ixteto.medex.utils.helpers;

public interface SocialLoginListener {

    void onLoggedIn(String photoUrl, String email, String name, String token);

    void onLoggedOut();

    void onError(Throwable t);
}
