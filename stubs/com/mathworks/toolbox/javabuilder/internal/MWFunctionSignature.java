// Stand-in for MATLAB Runtime's javabuilder API that runs the component's MATLAB code with GNU Octave.
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature {
    public final String functionName;

    public MWFunctionSignature(int maxReturns, boolean hasVarargout, String functionName,
                               int numArgs, boolean hasVarargin) {
        this.functionName = functionName;
    }
}
