package com.cylelix.lom.login;

/**
 * Login on the server's SCORM login page (login/scorm), completed like the web login.
 */
public class LoginScormFragment extends LoginWebFragment {

    public static LoginScormFragment newInstance() {
        return new LoginScormFragment();
    }

    @Override
    protected String loginPage() {
        return "scorm";
    }
}
