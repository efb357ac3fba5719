// Stand-in for Kawa's gnu.kawa.reflect.SlotSet: set-field! writes a public field of an object by its name.
package gnu.kawa.reflect;

import gnu.mapping.ProcedureN;

public class SlotSet extends ProcedureN {
  public static final SlotSet set$Mnfield$Ex = new SlotSet();

  @Override
  public Object applyN(Object[] args) throws Throwable {
    args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
    return null;
  }
}
