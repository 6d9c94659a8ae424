/*
 * Renders one text slot for an Identity inside a RenderScope, with the text chosen from the
 * identity's role. The caller fixes a kind when constructing it. invoke then takes the scope and
 * an int change mask, and either emits a text element or tells the scope to skip its group,
 * returning UnitValue.INSTANCE in both cases. Kind 0 accepts only a RoleIdentity, while every
 * other kind handles three identity shapes.
 */
package app.sync;

import app.strings.StringResource;

import composition.RenderScope;

import errors.UnmatchedCaseException;

import functions.BinaryFunction;

import identity.GenericDocument;
import identity.Identity;
import identity.LinkType;
import identity.LinkedIdentity;
import identity.Role;
import identity.RoleIdentity;

import lang.UnitValue;

import resources.ResourceStrings;

import util.RoleLabels;
import app.strings.StringResources;

import widgets.TextComponents;

public final class SlotRenderer implements BinaryFunction {

    /**
     * Picks the branch in invoke: 0 reads the role label straight from a RoleIdentity, and any
     * other value resolves the label from the identity's runtime type.
     */
    public final int kind;

    public final Identity source;

    public SlotRenderer(Identity identity, int kind) {
        this.kind = kind;
        this.source = identity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                RenderScope scope = (RenderScope) obj;
                int changed = (Integer) obj2;
                // The low bit of the mask is the first argument, and the second is true unless the
                // low two bits equal exactly 2. For example, changed=2 gives (0, false) and
                // changed=3 gives (1, true).
                if (scope.shouldRender(changed & 1, (changed & 3) != 2)) {
                    // The cast is unchecked, so a source that is not a RoleIdentity with kind 0
                    // throws ClassCastException here.
                    StringResource label = RoleLabels.of(((RoleIdentity) this.source).role);
                    TextComponents.text(ResourceStrings.resolve(label, scope, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 0, 0, 262142);
                } else {
                    scope.skipGroup();
                }
                return UnitValue.INSTANCE;
            default:
                RenderScope scope2 = (RenderScope) obj;
                int changed2 = (Integer) obj2;
                if (scope2.shouldRender(changed2 & 1, (changed2 & 3) != 2)) {
                    Identity identity = this.source;
                    StringResource label = null;
                    // The label depends on how the identity is linked to its role
                    if (identity instanceof RoleIdentity) {
                        label = RoleLabels.of(((RoleIdentity) identity).role);
                    } else if (identity instanceof GenericDocument) {
                        GenericDocument genericDocument = (GenericDocument) identity;
                        // A document linked via its parent shows the parent label; otherwise the
                        // label is the string resource for its category.
                        label = genericDocument.linkType == LinkType.VIA_PARENT ? RoleLabels.of(Role.PARENT) : StringResources.of(genericDocument.category);
                    } else if (identity instanceof LinkedIdentity) {
                        label = RoleLabels.of(Role.PARENT);
                    } else {
                        throw new UnmatchedCaseException();
                    }
                    TextComponents.text(ResourceStrings.resolve(label, scope2, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scope2, 0, 0, 262142);
                } else {
                    scope2.skipGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
