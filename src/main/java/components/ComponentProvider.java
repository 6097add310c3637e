package components;

/**
 * Marks a class that provides components; the tree's one implementer, TravelMapper, is used
 * through it without any member being called.
 */
public interface ComponentProvider {
}
