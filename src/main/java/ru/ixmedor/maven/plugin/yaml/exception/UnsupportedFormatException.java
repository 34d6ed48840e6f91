package ru.ixmedor.maven.plugin.yaml.exception;

/**
 * Signals a file with unknown or unsupported format.
 */
public final class UnsupportedFormatException extends RuntimeException {
}
