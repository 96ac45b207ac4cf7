package app.events;

/**
 * Observer methods are inherited once, even though Dispatcher also extends Observer.
 */
public interface CombinedListener extends Dispatcher, Observer{
    //b/c this extends Observer and Dispatcher,
    //it automatically inherits the abstract methods of Dispatcher and Observer
    //combinedly
}
