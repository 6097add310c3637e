/*
 * Lets an object hand out an Injector whose inject method accepts an object of any type.
 */
package injection;

public interface InjectorProvider {
    Injector<Object> getInjector();
}
