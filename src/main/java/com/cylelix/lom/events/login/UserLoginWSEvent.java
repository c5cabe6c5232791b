/*
 * Bundles a JSON payload with an afterProfileCreation flag; both are set by the constructor and
 * kept as public mutable fields.
 */
package com.cylelix.lom.events.login;

import org.json.JSONObject;

public class UserLoginWSEvent {
  public JSONObject jsonData;
  public boolean afterProfileCreation;

  public UserLoginWSEvent(JSONObject jsonData, boolean afterProfileCreation) {
    this.jsonData = jsonData;
    this.afterProfileCreation = afterProfileCreation;
  }
}
