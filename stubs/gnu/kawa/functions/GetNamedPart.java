// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: object:name gives a procedure that calls
// that public method of the object.
package gnu.kawa.functions;

import gnu.mapping.ProcedureN;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends ProcedureN {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    Object target = args[0];
    String name = args[1].toString();
    return new ProcedureN() {
      @Override
      public Object applyN(Object[] methodArgs) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
          // Matches by name and count only, with no look at argument types, unlike Kawa, which
          // chooses among overloads by type.
          if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
            try {
              Object result = method.invoke(target, methodArgs);
              // Reflection may box a boolean afresh; Scheme code tests results against Boolean.FALSE.
              return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + methodArgs.length + " arguments");
      }
    };
  }
}
