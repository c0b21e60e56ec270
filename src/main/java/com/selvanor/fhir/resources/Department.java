/*
 * Defines a custom FHIR DSTU3 resource type named "Department", which HAPI registers through
 * @ResourceDef and maps field by field through the @Child annotations, each also tagged as an
 * extension. The resource holds identifiers, an active flag, a name, a reference to the parent
 * organization and an activity-capture flag. The convenience accessors wrap and unwrap these
 * primitives. The identifier list and the primitive wrappers are created lazily on first use, and
 * setName stores null instead of an empty wrapper. copy() builds an independent clone, and the SP_
 * constants give the query-parameter names that searches use.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.dstu3.model.BooleanType;
import org.hl7.fhir.dstu3.model.DomainResource;
import org.hl7.fhir.dstu3.model.Identifier;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.ResourceType;
import org.hl7.fhir.dstu3.model.StringType;
import org.hl7.fhir.utilities.Utilities;

/**
 * The name given here matches the string fhirType() returns, so HAPI can link the resource type it
 * parses or writes to this class.
 */
@ResourceDef(name = "Department", profile = "http://selvanor.com/fhir/resources/Department")
@SuppressWarnings("serial")
public class Department extends DomainResource {

    /**
     * Identifier for the organization that is used to identify the organization across multiple disparate systems.
     */
    @Child(name = "identifier", type = {Identifier.class}, order = 0, min = 0, max = Child.MAX_UNLIMITED, modifier = false, summary = true)
    @Description(shortDefinition = "Identifies this organization  across multiple systems", formalDefinition = "Identifier for the organization that is used to identify the organization across multiple disparate systems.")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/department-identifier", definedLocally = true, isModifier = false)
    protected List<Identifier> identifier;

    /**
     * Whether the organization's record is still in active use.
     */
    @Child(name = "active", type = {BooleanType.class}, order = 1, min = 0, max = 1, modifier = true, summary = true)
    @Description(shortDefinition = "Whether the organization's record is still in active use", formalDefinition = "Whether the organization's record is still in active use.")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/department-active", definedLocally = true, isModifier = false)
    protected BooleanType active;

    /**
     * A name associated with the organization.
     */
    @Child(name = "name", type = {StringType.class}, order = 3, min = 0, max = 1, modifier = false, summary = true)
    @Description(shortDefinition = "Name used for the organization", formalDefinition = "A name associated with the organization.")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/department-name", definedLocally = true, isModifier = false)
    protected StringType name;

    /**
     * The hospital of which this department forms a part.
     */
    @Child(name = "partOf", type = {Organization.class}, order = 6, min = 0, max = 1, modifier = false, summary = true)
    @Description(shortDefinition = "The hospital of which this department forms a part", formalDefinition = "The hospital of which this department forms a part.")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/department-partOf", definedLocally = true, isModifier = false)
    protected Reference partOf;
    
    /**
     * Has only raw wrapper accessors, with no primitive unwrapping like getActive(), so callers
     * get null until a value is set and must check for it before calling getValue().
     */
    @Child(name = "showActivityCapture", type = BooleanType.class, order = 7, modifier = true, summary = true)
    @Description(shortDefinition="Show Activity Capture on completion on Activity")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/department-showActivityCapture", definedLocally = true, isModifier = false)
    protected BooleanType showActivityCapture;
    
    public BooleanType getShowActivityCapture() {
      return showActivityCapture;
    }
    public void setShowActivityCapture(BooleanType showActivityCapture) {
      this.showActivityCapture = showActivityCapture;
    }
    
    /**
     * Fixes the serialization version, so instances serialized before a recompile can still be
     * read back as long as this value is unchanged.
     */
    private static final long serialVersionUID = -749567155L;

    /**
     * Constructor
     */
    public Department() {
      super();
    }

    /**
     * @return {@link #identifier} (Identifier for the organization that is used to identify the organization across multiple disparate systems.)
     */
    public List<Identifier> getIdentifier() { 
      // Creates the list on first access, so this method never returns null and callers can add to
      // the returned list directly. A side effect is that even a read leaves a non-null empty list
      // behind.
      if (identifier == null)
        identifier = new ArrayList<Identifier>();
      return this.identifier;
    }

    /**
     * @return Returns a reference to <code>this</code> for easy method chaining
     */
    public Department addIdentifier(Identifier t) {
      // A null identifier is ignored without error and this is still returned, so a chain of calls
      // carries on.
      if (t == null)
        return this;
      if (identifier == null)
        identifier = new ArrayList<Identifier>();
      this.identifier.add(t);
      return this;
    }

    /**
     * @return the value of {@link #active} (Whether the organization's record is still in active use.), or false if it is not set
     */
    public boolean getActive() { 
      // Both "never set" and "wrapper with no value" give false, so new Department().getActive()
      // and setActive(false) look the same through this method.
      return this.active == null || this.active.isEmpty() ? false : this.active.getValue();
    }

    /**
     * @param value {@link #active} (Whether the organization's record is still in active use.)
     */
    public Department setActive(boolean value) { 
      // Reuses an existing wrapper instead of replacing it, so anything else already on that
      // BooleanType object stays attached.
      if (this.active == null)
        this.active = new BooleanType();
      this.active.setValue(value);
      return this;
    }

    /**
     * @return the value of {@link #name} (A name associated with the organization.), or null if it is not set
     */
    public String getName() { 
      // Null both when the name was never set and after setName was given an empty string.
      return this.name == null ? null : this.name.getValue();
    }

    /**
     * @param value {@link #name} (A name associated with the organization.); an empty value clears it
     */
    public Department setName(String value) { 
      // Utilities.noString is true for null or "". In that case the field is dropped rather than
      // holding an empty wrapper, so setName("") followed by getName() returns null.
      if (Utilities.noString(value))
        this.name = null;
      else {
        if (this.name == null)
          this.name = new StringType();
        this.name.setValue(value);
      }
      return this;
    }

    /**
     * @return {@link #partOf} (The hospital of which this department forms a part.)
     */
    public Reference getPartOf() { 
      // Returns the stored Reference itself, or null. setPartOf stores the caller's instance as
      // given, so later changes to it show up here.
      return this.partOf;
    }

    /**
     * @param value {@link #partOf} (The hospital of which this department forms a part.)
     */
    public Department setPartOf(Reference value) { 
      this.partOf = value;
      return this;
    }

    @Override
    public ResourceType getResourceType() {
      return ResourceType.Basic;
    }

  @Override
  public String fhirType() {
    return "Department";
  }

  /**
   * copyValues copies the elements inherited from DomainResource first. The declared fields are
   * then copied below.
   */
  public Department copy() {
        Department dst = new Department();
        this.copyValues(dst);
        // Each Identifier is copied one by one into a new list, so changing the clone's
        // identifiers never changes the ones in this resource.
        if (identifier != null) {
          dst.identifier = new ArrayList<Identifier>();
          for (Identifier i : identifier)
            dst.identifier.add(i.copy());
        }
        // A null element stays null in the clone, and a set element is replaced by its own copy
        // and not shared.
        dst.active = active == null ? null : active.copy();
        dst.name = name == null ? null : name.copy();
        dst.partOf = partOf == null ? null : partOf.copy();
        dst.showActivityCapture = showActivityCapture == null ? null : showActivityCapture.copy();
        return dst;
  }

  /**
   * These constants are the query-parameter names clients use. The annotation's path names the
   * element the parameter searches.
   */
  @SearchParamDefinition(name = "name", path = "Department.name", description = "Department's name", type = "string")
  public static final String SP_NAME = "name";
  
  @SearchParamDefinition(name = "partof", path = "Department.partOf", description = "Search all Departments that are part of the given organization", type = "reference")
  public static final String SP_PARTOF = "partof";
  
  @SearchParamDefinition(name = "resourcekey", path = "Department.resourcekey", description = "Search all Departments of the given resource", type = "reference")
  public static final String SP_RESOURCEKEY = "resourcekey";
}
