/*
 * Declares getter and setter pairs for fifteen persisted block fields. Most are strings. fitWidth,
 * right and zoomable are booleans, type and position are ints, and gap is a double. Each setter
 * takes exactly the type its getter returns, so values pass back and forth without conversion.
 */
package io.realm;

/**
 * Accessors of the persisted Block fields, one realmGet$/realmSet$ pair a field.
 */
public interface RealmBlockRealmProxyInterface {
    public String realmGet$image();
    public void realmSet$image(String value);
    public boolean realmGet$fitWidth();
    public void realmSet$fitWidth(boolean value);
    public boolean realmGet$right();
    public void realmSet$right(boolean value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$file();
    public void realmSet$file(String value);
    public String realmGet$background();
    public void realmSet$background(String value);
    public double realmGet$gap();
    public void realmSet$gap(double value);
    public boolean realmGet$zoomable();
    public void realmSet$zoomable(boolean value);
    public String realmGet$action();
    public void realmSet$action(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$backgroundInsets();
    public void realmSet$backgroundInsets(String value);
    /**
     * The field itself is named value, so its setter reads realmSet$value(String value). Here the
     * parameter is simply the new content of that field.
     */
    public String realmGet$value();
    public void realmSet$value(String value);
}
