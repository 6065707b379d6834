// Stand-in for MATLAB Runtime's javabuilder API that runs the component's MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder;

public class MWException extends Exception {
    public MWException(String message) {
        super(message);
    }
}
