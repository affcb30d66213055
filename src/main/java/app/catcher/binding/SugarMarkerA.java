package app.catcher.binding;

/** Marker interface. */
public interface SugarMarkerA {}
