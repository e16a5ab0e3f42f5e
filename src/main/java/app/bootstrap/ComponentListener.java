package app.bootstrap;

/**
 * What TaskRegistry keeps per crash type.
 */
public interface ComponentListener {
}
