package services;

/**
 * Marks a class as a source of shared services; the tree's one implementer, TravelMapper, is
 * looked up through it without any member being called.
 */
public interface ServiceLocator {
}
