/*
 * Holds a result flag and an image path, both passed to the constructor and exposed as public
 * mutable fields.
 */
package com.cylelix.lom.events;

public class ChooseAvatarEvent {
  public boolean hasResult;
  public String imagePath;

  public ChooseAvatarEvent(boolean hasResult, String imagePath) {
    this.hasResult = hasResult;
    this.imagePath = imagePath;
  }
}
