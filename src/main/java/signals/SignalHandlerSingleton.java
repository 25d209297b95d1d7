/*
 * Holds one shared sun.misc SignalHandler whose empty handle method ignores every signal delivered
 * to it.
 */
package signals;

import sun.misc.Signal;
import sun.misc.SignalHandler;

final public class SignalHandlerSingleton implements SignalHandler{
    
    public static final SignalHandlerSingleton instance = new SignalHandlerSingleton();
    
    /**
     * Private, so the static instance field is the only object of this class.
     */
    private SignalHandlerSingleton(){}
    
    @Override
    public void handle(Signal signal) {
        
    }
    
}
