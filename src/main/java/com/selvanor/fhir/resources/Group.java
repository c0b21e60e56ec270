/*
 * Extends DSTU3 Group with a required coded group type and a department reference. The GroupType
 * enum converts between its constants and the code strings "Staff", "Resource" and
 * "ResourceAndStaff". GroupTypeEnumFactory is the EnumFactory that HAPI's Enumeration wrapper
 * calls to parse those codes and write them back. Both parsing paths return null for a null or
 * empty code. They differ on unknown input and on letter case, as noted below.
 */
package com.selvanor.fhir.resources;

import ca.uhn.fhir.model.api.annotation.Binding;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.model.api.annotation.SearchParamDefinition;

import org.apache.commons.lang3.StringUtils;
import org.hl7.fhir.dstu3.model.Base;
import org.hl7.fhir.dstu3.model.CodeType;
import org.hl7.fhir.dstu3.model.Configuration;
import org.hl7.fhir.dstu3.model.EnumFactory;
import org.hl7.fhir.dstu3.model.Enumeration;
import org.hl7.fhir.dstu3.model.PrimitiveType;
import org.hl7.fhir.dstu3.model.Reference;
import org.hl7.fhir.exceptions.FHIRException;

@ResourceDef(profile = "http://selvanor.com/fhir/resources/Group")
public class Group extends org.hl7.fhir.dstu3.model.Group {

	/**
	 * An Enumeration<GroupType> must be built with a GroupTypeEnumFactory so it can read and write
	 * its code. min = 1 marks the element required, but the field starts null.
	 */
	@Child(name = "ariaResourceGroupType", type = { CodeType.class }, order = 100, min = 1, max = 1, modifier = false, summary = true)
	@Description(shortDefinition = "Staff | Resource | Resource and Staff", formalDefinition = "Identifies the broad classification of the kind of resources the group includes.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/group-ariaResourceGroupType", definedLocally = true, isModifier = false)
	@Binding(valueSet = "http://fhirserver:8000/fhir/ValueSet?name=AriaResourceToFhirResource")
	protected Enumeration<GroupType> ariaResourceGroupType;

	@Child(name = "department", type = { Reference.class }, order = 101, modifier = false, summary = true)
	@Description(shortDefinition = "Department associated with group", formalDefinition = "Department associated with group.")
	@Extension(url = "http://selvanor.com/fhir/StructureDefinition/group-department", definedLocally = true, isModifier = false)
	protected Reference department;

	public Enumeration<GroupType> getAriaResourceGroupType() {
		return ariaResourceGroupType;
	}

	public void setAriaResourceGroupType(Enumeration<GroupType> ariaResourceGroupType) {
		this.ariaResourceGroupType = ariaResourceGroupType;
	}

	public Reference getDepartment() {
		return department;
	}

	public void setDepartment(Reference department) {
		this.department = department;
	}

	/**
	 * toCode and getDisplay return the same strings, and every constant shares one code system.
	 */
	public static enum GroupType {
		/**
		 * Group includes a set of staff
		 */
		STAFF,
		/**
		 * Group includes a set of equipment (type N/A)
		 */
		RESOURCE,
		/**
		 * group includes a set of staff or equipment
		 */
		RESOURCE_AND_STAFF;

		/**
		 * Matching ignores case, so "staff", "STAFF" and "Staff" all give STAFF. An unknown code
		 * such as "Device" gives null when HAPI's global Configuration.isAcceptInvalidEnums() is
		 * on, and otherwise throws FHIRException.
		 */
		public static GroupType fromCode(String codeString) throws FHIRException {
			if (codeString == null || "".equals(codeString))
				return null;
			if (StringUtils.equalsIgnoreCase("Staff", codeString))
				return STAFF;
			if (StringUtils.equalsIgnoreCase("Resource", codeString))
				return RESOURCE;
			if (StringUtils.equalsIgnoreCase("ResourceAndStaff", codeString))
				return RESOURCE_AND_STAFF;
			if (Configuration.isAcceptInvalidEnums())
				return null;
			else
				throw new FHIRException("Unknown GroupType code '" + codeString + "'");
		}

		public String toCode() {
			switch (this) {
			case STAFF:
				return "Staff";
			case RESOURCE:
				return "Resource";
			case RESOURCE_AND_STAFF:
				return "ResourceAndStaff";
			default:
				// Reached only if a constant is added without a matching case.
				return "?";
			}
		}

		public String getSystem() {
			switch (this) {
			case STAFF:
				return "http://selvanor.com/fhir/group-type";
			case RESOURCE:
				return "http://selvanor.com/fhir/group-type";
			case RESOURCE_AND_STAFF:
				return "http://selvanor.com/fhir/group-type";
			default:
				return "?";
			}
		}

		public String getDefinition() {
			switch (this) {
			case STAFF:
				return "Group contains \"staff\" Staff resources";
			case RESOURCE:
				return "Group contains Device and Location resources";
			case RESOURCE_AND_STAFF:
				return "Group contains Practitioner, Staff, Device or Location resources";
			default:
				return "?";
			}
		}

		public String getDisplay() {
			switch (this) {
			case STAFF:
				return "Staff";
			case RESOURCE:
				return "Resource";
			case RESOURCE_AND_STAFF:
				return "ResourceAndStaff";
			default:
				return "?";
			}
		}
	}

	/**
	 * Unlike GroupType.fromCode, this factory compares codes exactly, so "staff" is rejected. It
	 * also ignores the accept-invalid-enums setting and always throws for unknown codes.
	 */
	public static class GroupTypeEnumFactory implements EnumFactory<GroupType> {
		public GroupType fromCode(String codeString) throws IllegalArgumentException {
			if (codeString == null || "".equals(codeString))
				return null;
			if ("Staff".equals(codeString))
				return GroupType.STAFF;
			if ("Resource".equals(codeString))
				return GroupType.RESOURCE;
			if ("ResourceAndStaff".equals(codeString))
				return GroupType.RESOURCE_AND_STAFF;
			throw new IllegalArgumentException("Unknown GroupType code '" + codeString + "'");
		}

		public Enumeration<GroupType> fromType(Base code) throws FHIRException {
			if (code == null || code.isEmpty())
				return null;
			// Assumes the element is a primitive. The parsed value is wrapped in a new Enumeration
			// bound to this factory, so it can later be written back through toCode.
			String codeString = ((PrimitiveType) code).asStringValue();
			if (codeString == null || "".equals(codeString))
				return null;
			if ("Staff".equals(codeString))
				return new Enumeration<GroupType>(this, GroupType.STAFF);
			if ("Resource".equals(codeString))
				return new Enumeration<GroupType>(this, GroupType.RESOURCE);
			if ("ResourceAndStaff".equals(codeString))
				return new Enumeration<GroupType>(this, GroupType.RESOURCE_AND_STAFF);
			throw new FHIRException("Unknown GroupType code '" + codeString + "'");
		}

		/**
		 * Gives "?" for null or any constant not listed, in place of throwing.
		 */
		public String toCode(GroupType code) {
			if (code == GroupType.STAFF)
				return "Staff";
			if (code == GroupType.RESOURCE)
				return "Resource";
			if (code == GroupType.RESOURCE_AND_STAFF)
				return "ResourceAndStaff";
			return "?";
		}

		public String toSystem(GroupType code) {
			// Delegates to the enum, so a null code leads to a NullPointerException here.
			return code.getSystem();
		}
	}

	/**
	 * The constant value "active" is the query-parameter key for filtering groups by status.
	 */
	@SearchParamDefinition(name = "active", path = "", description = "Group status active or inactive.")
	public static final String SP_ACTIVE = "active";

	@SearchParamDefinition(name = "code", path = "Group.code", description = "The kind of resources contained", type = "token")
	public static final String SP_NAME = "name";

	@SearchParamDefinition(name = "department", path = "Group.department", description = "Department associated with group", type = "token")
	  public static final String SP_DEPARTMENT = "department";
}
