/*
 * Extends the DSTU3 Location model with three extensions: a list of department references, a
 * schedulable flag and a room number, each marked for summary output. HAPI FHIR fills and reads
 * these annotated fields when parsing or encoding the resource. copy is overridden so that a
 * cloned Location keeps these extensions along with the standard Location elements. The department
 * search parameter name is published as a constant for query builders.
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
import org.hl7.fhir.dstu3.model.ContactPoint;
import org.hl7.fhir.dstu3.model.Identifier;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.dstu3.model.StringType;

/**
 *  Location with Department, schedulable and room number extensions
 */
@ResourceDef(profile="http://selvanor.com/fhir/resources/Location")
public class Location extends org.hl7.fhir.dstu3.model.Location {
    
	/**
	 * SEARCH PARAM CONSTANTS
	 */
	//DEPARTMENT (belongsTo)
	@SearchParamDefinition(name="department", path="", description="Department associated with Location" )
	public static final String SP_DEPARTMENT = "department";
	
	/**
	 * FHIR RESOURCE ATTRIBUTES
	 */
    @Child(name = "department", type = {Department.class}, order = 2, min = 0, max = Child.MAX_UNLIMITED, summary=true)
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/location-department",definedLocally = true,isModifier = false)
    @Description(shortDefinition="Location - Department association", formalDefinition="The departments which are associated with this location.")
    protected List<Reference> belongsTo;
	
    @Child(name="isSchedulable", type=BooleanType.class, order=3, min=0, max=1, summary=true)
    @Description(shortDefinition="Is Resource Scheduleable", formalDefinition="This property ascertains whether the location can be scheduled or not")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/location-isSchedulable", definedLocally = true, isModifier = false)
    protected org.hl7.fhir.dstu3.model.BooleanType isSchedulable; 
    
    @Child(name="roomNumber", type=StringType.class, order=4, min=0, max=1, summary=true)
    @Description(shortDefinition="Room Number", formalDefinition="Location Room Number.")
    @Extension(url = "http://selvanor.com/fhir/StructureDefinition/location-roomNumber", definedLocally = true, isModifier = false)
    protected org.hl7.fhir.dstu3.model.StringType roomNumber;

    /**
     * @return the belongsTo
     */
    public List<Reference> getBelongsTo() {
        // Returns the live list rather than a copy, so the caller's changes alter this resource;
        // the field has no initializer, so this returns null until something assigns it.
        return belongsTo;    
    }
    
    /**
     * Stores the caller's list itself, so later edits to that list show through here; returns this
     * for chaining.
     */
    public Location setBelongsTo(List<Reference> belongsToRef) {
    	this.belongsTo = belongsToRef;
    	return this;
    }
    
    @Override
    public Location copy() {
        // Builds the subclass rather than the base type, so the extension fields have a place in
        // the result; copyValues carries only the resource and DomainResource state (id, meta,
        // text, contained, extensions), so every Location element is copied one by one.
        Location dst = new Location();
        this.copyValues(dst);
        // Each list gets a fresh ArrayList of element copies, so editing the clone's list or its
        // entries never touches this instance; a null list stays null instead of becoming empty.
        if (identifier != null) {
          dst.identifier = new ArrayList<Identifier>();
          for (Identifier i : identifier)
            dst.identifier.add(i.copy());
        }
        dst.status = status == null ? null : status.copy();
        dst.operationalStatus = operationalStatus == null ? null : operationalStatus.copy();
        dst.name = name == null ? null : name.copy();
        if (alias != null) {
          dst.alias = new ArrayList<StringType>();
          for (StringType i : alias)
            dst.alias.add(i.copy());
        }
        dst.description = description == null ? null : description.copy();
        dst.mode = mode == null ? null : mode.copy();
        dst.type = type == null ? null : type.copy();
        if (telecom != null) {
          dst.telecom = new ArrayList<ContactPoint>();
          for (ContactPoint i : telecom)
            dst.telecom.add(i.copy());
        }
        dst.address = address == null ? null : address.copy();
        dst.physicalType = physicalType == null ? null : physicalType.copy();
        dst.position = position == null ? null : position.copy();
        dst.managingOrganization = managingOrganization == null ? null : managingOrganization.copy();
        dst.partOf = partOf == null ? null : partOf.copy();
        if (endpoint != null) {
          dst.endpoint = new ArrayList<Reference>();
          for (Reference i : endpoint)
            dst.endpoint.add(i.copy());
        }
        // Unlike the other loops, this loop keeps null entries as null instead of
        // calling copy on them, so a list [refA, null] is copied as [copy of refA, null].
        if (belongsTo != null) {
          dst.belongsTo = new ArrayList<Reference>();
          for (Reference i : belongsTo)
            dst.belongsTo.add(i == null ? null : i.copy());
        }
        // The two single-valued extensions are deep-copied last; without these lines the clone
        // would drop the schedulable flag and the room number.
        dst.isSchedulable = isSchedulable == null ? null : isSchedulable.copy();
        dst.roomNumber=roomNumber == null ? null : roomNumber.copy();
        return dst;
      }
	public BooleanType getIsSchedulable() {
		return isSchedulable;
	}

	public void setIsSchedulable(BooleanType isSchedulable) {
		this.isSchedulable = isSchedulable;
	}

	public StringType getRoomNumber() {
		return roomNumber;
	}

	public void setRoomNumber(StringType roomNumber) {
		this.roomNumber = roomNumber;
	}

    
}
