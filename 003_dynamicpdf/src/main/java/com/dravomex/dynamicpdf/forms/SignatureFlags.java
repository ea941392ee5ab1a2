package com.dravomex.dynamicpdf.forms;

/// <summary>
/// The SignatureFlags class represents the various flags that can be set on digital signatures.
/// </summary>
public class SignatureFlags {

    private SignatureFlags(int type) {
        this.type = type;
    }

    public static final int VAR_NONE = 0;
    public static final int VAR_SIGNATURE_EXISTS = 1;
    public static final int VAR_APPEND_ONLY = 2;

    /// <summary>
    /// None static final int value.
    /// </summary>
    public static final SignatureFlags NONE = new SignatureFlags(VAR_NONE);
    /// <summary>
    /// A flag indicating that a signature exists static final int Value.
    /// </summary>
    public static final SignatureFlags SIGNATURE_EXISTS = new SignatureFlags(VAR_SIGNATURE_EXISTS);
    /// <summary>
    /// A flag indicating that this field is append only.
    /// </summary>
    public static final SignatureFlags APPEND_ONLY = new SignatureFlags(VAR_APPEND_ONLY);

    public int getType() {
        return type;
    }

    private int type;

}
