package app.result;

// Marker interface
public interface Marker {
}
