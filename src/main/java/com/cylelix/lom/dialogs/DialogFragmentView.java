/*
 * Lets a dialog content view report the path of its picto drawable.
 */
package com.cylelix.lom.dialogs;

public interface DialogFragmentView {

    String getDrawablePath();

}
