// Stand-in for the blocks runtime's EventDispatcher: which delegate handles which component's events.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class EventDispatcher {
  private record Registration(HandlesEventDispatching delegate, String componentName) {
  }

  /**
   * One map for all delegates, so an event goes to every delegate registered for it; App Inventor
   * keeps a registry per delegate and uses only the component's own.
   */
  private static final HashMap<String, LinkedHashSet<Registration>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new Registration(delegate, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    LinkedHashSet<Registration> registered = registrations.get(eventName);
    if (registered != null) {
      registered.remove(new Registration(delegate, componentName));
    }
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /**
   * Offers the event to each delegate registered for it, under each name, then to the component's
   * form as a generic event. True when a handler ran.
   */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    // A copy, since a delegate may unregister while the event is offered.
    List<Registration> registered = new ArrayList<>(registrations.getOrDefault(eventName, new LinkedHashSet<>()));
    boolean handled = false;
    for (Registration registration : registered) {
      handled |= registration.delegate().dispatchEvent(component, registration.componentName(), eventName, args);
    }
    component.getDispatchDelegate().dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
