package com.cylelix.lom.login;

import android.os.Bundle;

/**
 * Login on the server's SAML page (login/saml), completed like the web login. Keeps the launch
 * options in its arguments ("arg_options").
 */
public class LoginSamlFragment extends LoginWebFragment {

    public static LoginSamlFragment newInstance(Bundle options) {
        LoginSamlFragment fragment = new LoginSamlFragment();
        Bundle arguments = new Bundle();
        arguments.putBundle(ARG_OPTIONS, options);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected String loginPage() {
        return "saml";
    }
}
